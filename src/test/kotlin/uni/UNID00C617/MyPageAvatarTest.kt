/*
 * Checks the avatar change on the my page through the album picker. With an empty album the pick
 * counts as cancelled and the default logo stays. Once the album holds a picture, the next tap
 * uploads it and the avatar points at the fake server's upload URL.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.albumDir
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyPageAvatarTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()

    @Test
    fun avatarChangeUploadsThePickedPictureAndShowsIt() {
        app.login()
        val noPicture = app.cmd("go /pages/main/my/index")
        assertTrue(noPicture, noPicture.contains("#2 [image /static/logo.png]"))
        // An empty album is a cancelled pick: nothing is uploaded.
        assertTrue(app.cmd("tap #2").contains("#2 [image /static/logo.png]"))
        // Copying the app's logo into the album gives the picker one picture, so the next tap
        // uploads it.
        File(albumDir(), "me.png").writeBytes(File("src/main/assets/static/logo.png").readBytes())
        val changed = app.cmd("tap #2")
        // The URL carries the local server's port, whichever was bound, a hex file name and a
        // token query.
        assertTrue(changed, Regex("#2 \\[image http://127\\.0\\.0\\.1:\\d+/upload/[0-9a-f]+\\.png\\?token=").containsMatchIn(changed))
    }
}
