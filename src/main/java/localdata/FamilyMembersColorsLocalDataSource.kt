package localdata

import app.storage.ResourcesHolder

/**
 * Local source of the family-member colours: the app resources that hold the colour array.
 */
class FamilyMembersColorsLocalDataSource(val resourceProvider: ResourcesHolder)
