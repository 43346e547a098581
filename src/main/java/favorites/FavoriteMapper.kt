package favorites

/**
 * The labs SDK's favourites mapper; LabResultsViewModel2 receives it from MainModule.
 */
class FavoriteMapper
