/*
 * The only work this manager does is reset, which clears the lists and then the items on the io
 * scheduler and logs any failure. The other members are no-ops or fixed values.
 */
package lists

import android.util.Log
import app.mylists2.MyListsRepository
import lobby.FetusMovementStatus
import io.reactivex.schedulers.Schedulers

class ListsManagerImpl(
  val repository: MyListsRepository
) : MyListsManager {

  override fun reset() {
    repository.clearLists()
        .andThen(repository.clearItems())
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe({}, ErrorLogger)
  }

  override fun onMaintenance() {}
  override fun onForceUpdate() {}
  override fun getState() = FetusMovementStatus.IDLE

  override fun isActive() = false

  override fun shouldBlockDialog() = false

  private object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
      Log.e("MyListsManagerImpl", p1.toString())
    }
  }
}
