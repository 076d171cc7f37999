/*
 * Robolectric tests that build Common over a freshly set-up Activity and check its preferences,
 * toast, log and date strings.
 */
package mh.matka

import android.app.Activity
import android.util.Log
import java.time.LocalDate
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommonTest {
    /**
     * Each call sets up a new Activity, so two calls give two separate Common instances.
     */
    fun common() = Common(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun preferenceIsShared() {
        common().getPreference().edit().putString("k", "v").commit()
        // The read goes through a second instance, so the value must persist beyond one Common.
        assertEquals("v", common().getPreference().getString("k", null))
    }

    @Test
    fun showToast() {
        common().showToast("hi")
        assertTrue(ShadowToast.showedCustomToast("hi", R.id.toast_text))
        assertEquals(100, ShadowToast.getLatestToast().yOffset)
    }

    @Test
    fun printLog() {
        common().printLog("x")
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("log --")[0].type)
    }

    @Test
    fun getCurrentDate() {
        assertEquals(LocalDate.now().toString(), common().getCurrentDate())
    }

    @Test
    fun getFirstDateOfCurrentMonth() {
        // ISO dates are yyyy-MM-dd, so take(8) keeps "yyyy-MM-" and appending "01" gives the
        // month's first day.
        assertEquals(LocalDate.now().toString().take(8) + "01", common().getFirstDateOfCurrentMonth())
    }
}
