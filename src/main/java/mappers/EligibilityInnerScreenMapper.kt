package mappers

/**
 * Maps eligibility content to an EligibilityInnerScreen; handed to PregnancyEligibilityViewModel,
 * which calls none of its members yet.
 */
class EligibilityInnerScreenMapper
