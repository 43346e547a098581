/*
 * Stores one pending order in private SharedPreferences and later opens an external app with it
 * through a deep link. init fills the shared INSTANCE's PackageManager and preferences. saveOrder
 * writes the creation time, expiry and order ID in one edit, and startJallaLin reads them back
 * into the link's query. If the target package is not installed, the store listing is opened
 * instead of the link.
 */
package app.healthy;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

public final class HealthySdk {
  /**
   * init must run before saveOrder or startJallaLin, or both throw IllegalStateException.
   */
  public static final HealthySdk INSTANCE = new HealthySdk();
  public PackageManager packageManager;
  public SharedPreferences preferences;

  /**
   * Sets the fields on the shared INSTANCE, so a second call replaces both. Only preferences is
   * checked later, but packageManager is set in the same call.
   */
  public static void init(Context ctx) {
    INSTANCE.packageManager = ctx.getPackageManager();
    INSTANCE.preferences = ctx.getSharedPreferences("HealthySdk", Context.MODE_PRIVATE);
  }

  public void saveOrder(long expiresAt, String orderId) {
    if (this.preferences == null) {
      throw new IllegalStateException("Healthy SDK must be initialized before used");
    }

    // This needs exactly 13 decimal digits: a 10-digit seconds value is rejected, and any negative
    // value fails because '-' is not a digit.
    if (!String.valueOf(expiresAt).matches("\\d{13}")) {
      throw new IllegalStateException("The expires at timestamp must be in milliseconds");
    }

    // Each call overwrites the previous order, so only the most recent one is kept; apply writes
    // to disk in the background.
    this.preferences.edit()
        .putLong("createdAt", System.currentTimeMillis())
        .putLong("expiresAt", expiresAt)
        .putString("orderId", orderId)
        .apply();
  }

  public void startJallaLin(FragmentActivity activity) {
    if (this.preferences == null) {
      throw new IllegalStateException("Healthy SDK must be initialized before used");
    }

    final String orderId = this.preferences.getString("orderId", null);
    // The 0 defaults apply only when a value is absent; saveOrder writes all three keys together.
    final long createdAt = this.preferences.getLong("createdAt", 0);
    final long expiresAt = this.preferences.getLong("expiresAt", 0);

    if (orderId == null) {
      throw new IllegalStateException("An order ID must be set before starting a urine test.");
    }

    String url = String.format(
        "%s://start?orderId=%s&createdAt=%s&expiresAt=%s",
        "iohealthydipmcb",
        orderId,
        createdAt,
        expiresAt
    );
    try {
      this.packageManager.getPackageInfo("io.healthy.dip.mcb", 0);
    } catch (PackageManager.NameNotFoundException e) {
      // App not installed: send the user to the store listing instead
      try {
        final Uri parsed = Uri.parse("market://details?id=io.healthy.dip.mcb");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, parsed));
      } catch (ActivityNotFoundException e1) {
      }
      return;
    }

    final Uri parsed = Uri.parse(url);
    activity.startActivity(new Intent(Intent.ACTION_VIEW, parsed));
  }
}
