package result

/**
 * A result a mapping callback hands on to the next step.
 */
interface ResultData
