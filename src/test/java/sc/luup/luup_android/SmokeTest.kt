package sc.luup.luup_android

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SmokeTest {
    @Test
    fun appStarts() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is ScooterApp)
    }
}
