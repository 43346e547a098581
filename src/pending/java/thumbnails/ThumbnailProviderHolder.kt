package thumbnails

/**
 * Only holds the factory it is given and creates nothing itself.
 */
class ThumbnailProviderHolder(val thumbnailProviderFactory: ThumbnailProviderFactory)
