package labactivity;

/**
 * The lab-results host under the name LabResultsActivity implements; the pages reach it as
 * app.labactivity.LabActivityController.
 */
public interface LabActivityController extends app.labactivity.LabActivityController {
}
