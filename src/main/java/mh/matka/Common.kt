/*
 * Shared helpers tied to one Activity: a private preferences store, a toast drawn from a custom
 * layout, error-level logging, and zero-padded year-month-day strings for today and for the first
 * of the current month.
 */
package mh.matka

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class Common(var ctx: Activity) {
    companion object {
        val baseUrl = "https://app.example/application_api/"
    }

    fun getPreference(): SharedPreferences {
        // Each call opens the same named store, so every Common instance reads and writes the same
        // keys.
        return ctx.getSharedPreferences("sara777", Context.MODE_PRIVATE)
    }

    fun showToast(text: String) {
        val inflater: LayoutInflater = LayoutInflater.from(ctx)
        val layout: View = inflater.inflate(R.layout.custom_toast, null)
        val toast_text: TextView = layout.findViewById(R.id.toast_text)
        toast_text.setText(text)
        val toast = Toast(ctx)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        // Anchored at bottom centre and lifted 100 pixels from the bottom edge.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, 100)
        toast.show()
    }

    fun printLog(text: String) {
        Log.e("log --", text)
    }

    fun getFirstDateOfCurrentMonth(): String {
        // Uses the device's default time zone, so the 17th of a month returns that month's 1st.
        val firstDateOfMonth = LocalDate.now().withDayOfMonth(1)
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return firstDateOfMonth.format(formatter)
    }

    fun getCurrentDate(): String {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Uppercase MM is the month; lowercase mm would give minutes.
        return currentDate.format(formatter)
    }

}
