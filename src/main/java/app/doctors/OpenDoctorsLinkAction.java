/*
 * A one-argument Kotlin function object that, when invoked, opens a fixed doctors directory web
 * page in an external viewer, launched from the fragment's activity. The argument passed to invoke
 * is ignored.
 */
package app.doctors;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;


import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenDoctorsLinkAction extends Lambda implements Function1 {
    public final PregnancyAppMainFragment fragment;

    public OpenDoctorsLinkAction(PregnancyAppMainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PregnancyAppMainFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // getActivity returns null when the fragment is not attached to an activity; then nothing
        // is launched and the function still returns Unit.
        if (activity != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            String url = "https://clinic-directory.example/heb/doctors/";
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
