/*
 * Shows and edits the settings for the status-bar date icon. Each choice is stored through
 * SharedPref under a string key, and a preview image is kept up to date. onCreate loads the stored
 * values into the switches and the color picker, then attaches listeners that write changes back
 * and call update. update redraws the preview and sends an action to Service only while
 * "service_active" is set. A style picked in ChangeIconStyleBottomSheet comes back through
 * onResStyleSelected, and DateIcon.init runs before the first preview is drawn.
 */
package com.pelsazo.dateonstatusbar

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.pelsazo.dateonstatusbar.databinding.ActivitySettingsBinding
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class SettingsActivity : AppCompatActivity(),
    ChangeIconStyleBottomSheet.OnResStyleSelectedListener {

    /**
     * Assigned in onCreate. Listeners, update and onResume all rely on it being set there first.
     */
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DateIcon.init(this)
        binding.dateIcon.setImageBitmap(DateIcon.getIconBitmap(this))
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.dateIcon.setOnClickListener {
            ChangeIconStyleBottomSheet().show(supportFragmentManager, "ChangeIconStyleBottomSheet")
        }
        // These switches are set before their listeners are attached further down, so loading
        // stored values writes nothing back and sends nothing.
        binding.autoBootOnSystemStartSwitch.isChecked = SharedPref.getBoolean(this, "auto_boot")
        binding.showTimeSwitch.isChecked = SharedPref.getBoolean(this, "show_time")
        binding.showTime24Switch.isChecked = SharedPref.getBoolean(this, "time_24")
        binding.showTime24Switch.isEnabled = SharedPref.getBoolean(this, "show_time")
        // On devices whose manufacturer is "xiaomi" (any case), turning the switch either on or
        // off opens that vendor's autostart screen. Any exception from starting it is swallowed.
        binding.autoBootOnSystemStartSwitch.setOnCheckedChangeListener { _, isChecked ->
            if ("xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
                //this will open auto start screen where user can enable permission
                //for your app
                try {
                    Log.d("MyLog", "SettingsActivity: startActivity(com.miui.permcenter.autostart.AutoStartManagementActivity) called")
                    val intent = Intent()
                    intent.component = ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )
                    startActivity(intent)
                } catch (e: Exception) {

                }

            }
            // The preference is saved whether or not the autostart screen opened.
            SharedPref.setBoolean(this, "auto_boot", isChecked)
        }
        binding.showTimeSwitch.setOnCheckedChangeListener { _, isChecked ->
            SharedPref.setBoolean(this, "show_time", isChecked)
            // The RESTART intent is sent only while "service_active" is set, so toggling alone
            // never starts the service. Restarting re-registers the receiver, adding or dropping
            // the minute tick.
            if (SharedPref.getBoolean(this, "service_active")) update(Service.Actions.RESTART)

            binding.showTime24Switch.isEnabled = isChecked
        }
        binding.showTime24Switch.setOnCheckedChangeListener { _, isChecked ->
            SharedPref.setBoolean(this, "time_24", isChecked)
            // Unlike "show_time", this sends the default UPDATE action rather than RESTART.
            if (SharedPref.getBoolean(this, "service_active")) update()
        }
        val colorString = SharedPref.getString(this, "icon_color")
        if (colorString.isNotEmpty()) {
            binding.customIconColorSwitch.isChecked = true
            binding.colorPickerView.visibility = View.VISIBLE
            binding.colorPickerView.setInitialColor(Color.parseColor(colorString))
        } else {
            binding.colorPickerView.setInitialColorRes(R.color.icon_color)
        }
        binding.customIconColorSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.colorPickerView.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (isChecked) {
                // The dialog only shows a message. Its button does nothing, and the picker is
                // already visible at this point.
                val dialogBuilder = AlertDialog.Builder(this).apply {
                    setTitle(R.string.attention)
                    setMessage(R.string.color_picker_dialog_message)
                    setCancelable(false)
                    setPositiveButton(R.string.ok) { _, _ ->
                        //Ничего
                    }
                }
                dialogBuilder.create()
                dialogBuilder.show()
            } else {
                SharedPref.setString(this, "icon_color", "")
                binding.dateIcon.setImageBitmap(DateIcon.getIconBitmap(this))
                update()
            }
        }
        binding.colorPickerView.setColorListener(
            ColorEnvelopeListener { envelope, fromUser ->
                if (binding.customIconColorSwitch.isChecked) {
                    SharedPref.setString(this, "icon_color", "#" + envelope.hexCode)
                    binding.dateIcon.setImageBitmap(DateIcon.getIconBitmap(this))
                    update()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        Log.d("MyLog", "Activity: onResume called")
        // Redraws the preview and notifies the active service on every return to this screen.
        update()
    }

    /**
     * Redraws the preview, then, while "service_active" is set, sends the action (UPDATE unless
     * given) to Service so it can apply the current preferences.
     */
    private fun update(action: Service.Actions = Service.Actions.UPDATE) {
        binding.dateIcon.setImageBitmap(DateIcon.getIconBitmap(this))
        if (!SharedPref.getBoolean(this, "service_active")) return
        val serviceIntent = Intent(applicationContext, Service::class.java)
        serviceIntent.action = action.toString()
        startService(serviceIntent)
    }

    /**
     * Stores the chosen style index, then redraws and notifies the service if it is active.
     */
    override fun onResStyleSelected(resStyle: Int) {
        SharedPref.setInt(this, "icon_style", resStyle)
        update()
    }
}
