package util

/**
 * Date helper handed to ContractionListMapper (its dateUtil) and to the tests-results screen;
 * neither calls any of its members yet.
 */
class DataFactory
