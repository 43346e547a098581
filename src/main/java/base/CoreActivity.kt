package base

import android.os.Bundle
import android.view.View
import app.fetus.PelriRiaBaseActivity
import com.renletix.maccabipregnancy.R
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
     * Runs in onCreate after injection, before PelriRiaBaseActivity looks up the floating button.
     */
    open fun onCreateActivity(savedInstanceState: Bundle?) {
    }

    /**
     * Runs right after onResume.
     */
    open fun onActivityResume() {
    }

    /** The screen's content is set first, so the base finds a floating button its layout holds. */
    override fun observeViewModels(savedInstanceState: Bundle?) {
        onCreateActivity(savedInstanceState)
        super.observeViewModels(savedInstanceState)
    }

    /** PelriRiaBaseActivity's onResume is final; this runs right after it. */
    override fun onPostResume() {
        super.onPostResume()
        onActivityResume()
    }

    /** A screen whose layout holds the floating button shows it while a session runs. */
    override fun isSelectable(): Boolean = findViewById<View>(R.id.fab) != null

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = dispatchingAndroidInjector()

    /**
     * The up navigation: subclasses override P(), and super.P() is AppCompatActivity's.
     */
    open fun P(): Boolean = super.onSupportNavigateUp()

    override fun onSupportNavigateUp(): Boolean = P()
}
