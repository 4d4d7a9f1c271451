/*
 * Hosts the main screen that turns the date notification on and off by sending START and STOP
 * actions to Service, and keeps the button pair in step with whether that service runs. A
 * persisted service_active flag records the user's choice, so onCreate starts the service again on
 * launch when it was left on. start also arms an inexact repeating alarm that broadcasts to
 * AlarmReceiver every half day, and stop cancels it through the same PendingIntent. On each resume
 * the activity binds to Service without creating it, and a successful connection sets the buttons
 * again from the notification permission.
 */
package com.pelsazo.dateonstatusbar

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.pelsazo.dateonstatusbar.databinding.ActivityMainBinding
import com.pelsazo.dateonstatusbar.receivers.AlarmReceiver

class MainActivity : AppCompatActivity() {

    private var alarmManager: AlarmManager?=null
    private lateinit var binding: ActivityMainBinding
    /**
     * Built once in onCreate and shared by start and stop, so stop can cancel the alarm that start
     * set.
     */
    private lateinit var alarmIntent: PendingIntent

    /**
     * Callbacks for bindMyService; binding uses no create flag, so onServiceConnected only arrives
     * while Service already exists.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            Log.d("MyLog", "Activity: onServiceConnected called")

            // On API 33 and up the buttons follow the notification permission: without it the Show
            // button is offered, with it Hide and settings are shown. On older versions the
            // connection leaves the buttons as they were.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                if (ActivityCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                )
                    changeButtons(true)
                else
                    changeButtons(false)
        }

        override fun onServiceDisconnected(className: ComponentName?) {
            Log.d("MyLog", "Activity: onServiceDisconnected called")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("MyLog", "Activity: onCreate called")

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(applicationContext, AlarmReceiver::class.java)
        // Request code 0 with FLAG_IMMUTABLE, so the receiver always gets the intent exactly as
        // built here.
        alarmIntent = PendingIntent.getBroadcast(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        binding.showNotifyButton.setOnClickListener {
            start()
        }

        binding.hideNotifyButton.setOnClickListener {
            stop()
        }

        binding.about.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }

        binding.settings.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }

        // Resumes a service the user left on, which also re-checks the permission and re-arms the
        // alarm.
        if (SharedPref.getBoolean(this, "service_active"))
            start()
    }



    override fun onResume() {
        super.onResume()

        Log.d("MyLog", "Activity: onResume called")

        binding.dateIcon.setImageBitmap(DateIcon.getIconBitmap(this))
        // Binding on each resume lets the connection callback refresh the buttons, and the icon is
        // redrawn so it matches the current day.
        bindMyService()
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            // unbindService throws IllegalArgumentException when nothing is bound, for instance
            // after stop already unbound, so the error is swallowed.
            this.unbindService(serviceConnection)
        }catch (_: Exception){}
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Log.d("MyLog", "Activity: onRequestPermissionsResult called")

        // The only request made asks for POST_NOTIFICATIONS alone, so each entry is that result;
        // an empty array, as when the request is interrupted, does nothing.
        if (grantResults.isNotEmpty()) {
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                    start()
                else
                    Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun start() {

        Log.d("MyLog", "Activity: start() called")

        // When the permission is missing, the request dialog opens and start returns early;
        // onRequestPermissionsResult calls start again after a grant.
        if (checkPermissions()) {
            val intent = Intent(applicationContext, Service::class.java)
            intent.action = Service.Actions.START.toString()
            startService(intent)
            changeButtons(false)
            checkBatteryOptimization()

            SharedPref.setBoolean(this, "service_active", true)

            // schedule a repeating alarm every half day
            alarmManager?.let {
                // INTERVAL_HALF_DAY is 12 hours in milliseconds, so the first trigger falls 12
                // hours from now on the elapsed clock; ELAPSED_REALTIME does not wake a sleeping
                // device, and the system may batch the repeats.
                val triggerAfter = AlarmManager.INTERVAL_HALF_DAY

                it.setInexactRepeating(
                    AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + triggerAfter,
                    triggerAfter,
                    alarmIntent
                )
            }
        }
    }

    private fun stop() {

        Log.d("MyLog", "Activity: stop() called")

        val intent = Intent(applicationContext, Service::class.java)
        // Unbinding first matters because a started service that still has a bound client is not
        // destroyed by stopSelf.
        try {this.unbindService(serviceConnection)}catch (_:Exception){}

        intent.action = Service.Actions.STOP.toString()
        startService(intent)

        changeButtons(true)

        SharedPref.setBoolean(this, "service_active", false)

        // also cancel the alarm
        alarmManager?.cancel(alarmIntent)
    }

    private fun checkPermissions(): Boolean {

        Log.d("MyLog", "Activity: checkPermissions() called")

        // Stays true below API 33, where notifications need no runtime grant, or when the grant
        // already exists.
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // Shows the Show button so the user can try again if the request is denied.
                changeButtons(true)

                Log.d("MyLog", "Activity: ActivityCompat.requestPermissions() called")

                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    0
                )
                result = false
            }
        }
        return result
    }

    private fun checkBatteryOptimization() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // Opens the system dialog that asks to exempt this app from battery optimization, but only
        // while it is not already exempt.
        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {

            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)

        }
    }

    /**
     * true means the service is off: Show is visible, Hide is removed from the layout, and
     * settings is hidden but keeps its space. false is the reverse, with settings shown.
     */
    private fun changeButtons(showButton: Boolean) {
        if (showButton) {
            binding.showNotifyButton.visibility = View.VISIBLE
            binding.hideNotifyButton.visibility = View.GONE
            binding.settings.visibility = View.INVISIBLE
        }
        else {
            binding.showNotifyButton.visibility = View.GONE
            binding.hideNotifyButton.visibility = View.VISIBLE
            binding.settings.visibility = View.VISIBLE
        }
    }

    private fun bindMyService() {
        Intent(applicationContext, Service::class.java).also {
            // Flags 0 leave out BIND_AUTO_CREATE, so this never starts Service; it only connects
            // to one already running.
            bindService(it, serviceConnection , 0)
        }
    }

}
