/*
 * Deletes the file at the given path, and does nothing if no file is there.
 */
package app.profilepicture

import java.io.File

object PathDeleter: (String) -> Unit
{
	override fun invoke(
		pathToDelete: String
								  )
	{
		File(pathToDelete).apply {
			if(this.exists()) this.delete()
		}
	}
}
