package activityresult

import androidx.activity.result.ActivityResultCallback

/**
 * An activity-result callback under the name the dispatchers implement it.
 */
interface ResultCallback<T> : ActivityResultCallback<T> {
    fun onResult(result: T)

    override fun onActivityResult(result: T) {
        onResult(result)
    }
}
