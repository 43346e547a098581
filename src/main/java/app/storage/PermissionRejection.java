/*
 * Each constant pairs a kind of rejected permission with a string resource, exposed as messageRes,
 * that names what was refused.
 */
package app.storage;

import com.renletix.maccabipregnancy.R;

/**
 * Represents possible rejected permissions
 */
public enum PermissionRejection {
    CAMERA_PERMISSION_REJECTED(R.string.the_camera),
    CALENDAR_PERMISSION_REJECTED(R.string.the_calendar),
    GALLERY_PERMISSION_REJECTED(R.string.the_gallery),
    PHONE_PERMISSION_REJECTED(R.string.phone);


    public final int messageRes;

    PermissionRejection(int messageRes) {
        this.messageRes = messageRes;
    }




}
