package phone

/**
 * Phone-call helper handed to PregnancyEligibilityViewModel; the view model calls none of its
 * members yet.
 */
class PhoneHelper
