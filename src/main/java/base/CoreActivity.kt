package base

import android.os.Bundle
import app.fetus.PelriRiaBaseActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.error.Cleanable
import dagger.android.DispatchingAndroidInjector
import error.ErrorDisplayer
import fragmentinjector.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Base of every activity, on the fetus-movement base (its session dialogs show over any screen).
 * Its fields are injected by ActivityInjectionCallbacks during super.onCreate, so initActivity can
 * use them.
 */
abstract class CoreActivity : PelriRiaBaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorDisplayer: ErrorDisplayer

    val viewModelStoreOwner: ViewModelStoreOwner
        get() = this

    abstract fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Fragment>

    /**
     * The view model whose error state the error dialogs clear.
     */
    abstract fun Z(): Cleanable

    open fun hasToolbar(): Boolean = false

    open fun shouldHideToolbar(): Boolean = true

    open fun isBackEnabled(): Boolean = false

    open fun isExpandable(): Boolean = true

    /**
     * Runs at the end of onCreate, after injection.
     */
    open fun onCreateActivity(savedInstanceState: Bundle?) {
    }

    /**
     * Runs right after onResume.
     */
    open fun onActivityResume() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateActivity(savedInstanceState)
    }

    /** PelriRiaBaseActivity's onResume is final; this runs right after it. */
    override fun onPostResume() {
        super.onPostResume()
        onActivityResume()
    }

    /** No screen in the tree declares the floating button's wiring (PelriRiaBaseActivity's FAB). */
    override fun isSelectable(): Boolean = false

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = dispatchingAndroidInjector()

    /**
     * The up navigation: subclasses override P(), and super.P() is AppCompatActivity's.
     */
    open fun P(): Boolean = super.onSupportNavigateUp()

    override fun onSupportNavigateUp(): Boolean = P()
}
