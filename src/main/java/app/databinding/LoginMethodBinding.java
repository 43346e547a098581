/*
 * Holds typed references to the login-method screen: a sun image, the greeting, two radio buttons
 * for strong id and fingerprint, a fingerprint message, a frame for the login form and the enter
 * button. inflate creates the layout and passes its root to bind. bind looks each view up in a
 * fixed order and stops with an exception at the first one missing. The constructor stores the
 * views as found, and getRoot returns the root as a ConstraintLayout so callers need no cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.fragment_login_method: greeting, login-method choice, the credentials form's
 * container and the enter button.
 */
public final class LoginMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final RadioButton rbStrongId;

  @NonNull
  public final RadioButton rbFingerprint;

  @NonNull
  public final TextView tvFingerprintMessage;

  @NonNull
  public final FrameLayout loginFormContainer;

  @NonNull
  public final Button btnEnter;

  /**
   * Every argument is stored as given, with no checks. The two RadioButtons and the two TextViews
   * share types, so passing them in the wrong order still compiles.
   */
  public LoginMethodBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSun, @NonNull TextView tvGreeting, @NonNull RadioButton rbStrongId, @NonNull RadioButton rbFingerprint, @NonNull TextView tvFingerprintMessage, @NonNull FrameLayout loginFormContainer, @NonNull Button btnEnter) {
    this.root = root;
    this.ivSun = ivSun;
    this.tvGreeting = tvGreeting;
    this.rbStrongId = rbStrongId;
    this.rbFingerprint = rbFingerprint;
    this.tvFingerprintMessage = tvFingerprintMessage;
    this.loginFormContainer = loginFormContainer;
    this.btnEnter = btnEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params. When attachToParent is
    // true the view is added here, and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_login_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMethodBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so the exception message names exactly the view that was
    // null. When several views are absent, the order of checks decides which one is reported.
    int id;
    id = R.id.ivSun;
    ImageView ivSun = ViewBindings.findChildViewById(rootView, id);
    if (ivSun == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvGreeting;
    TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
    if (tvGreeting == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.rbStrongId;
    RadioButton rbStrongId = ViewBindings.findChildViewById(rootView, id);
    if (rbStrongId == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.rbFingerprint;
    RadioButton rbFingerprint = ViewBindings.findChildViewById(rootView, id);
    if (rbFingerprint == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvFingerprintMessage;
    TextView tvFingerprintMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvFingerprintMessage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.loginFormContainer;
    // loginFormContainer is only located here; nothing in this binding adds children to it.
    FrameLayout loginFormContainer = ViewBindings.findChildViewById(rootView, id);
    if (loginFormContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.btnEnter;
    Button btnEnter = ViewBindings.findChildViewById(rootView, id);
    if (btnEnter == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException after all seven
    // lookups have passed.
    return new LoginMethodBinding((ConstraintLayout) rootView, ivSun, tvGreeting, rbStrongId, rbFingerprint, tvFingerprintMessage, loginFormContainer, btnEnter);
  }
}
