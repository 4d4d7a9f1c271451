/*
 * Shows the about screen: today's date icon in the saved style and colour, the installed version
 * name and version code, and a share button that hands a plain-text message to the system chooser.
 * The toolbar's back arrow closes the screen.
 */
package com.pelsazo.dateonstatusbar

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import com.pelsazo.dateonstatusbar.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.dateIcon.setImageBitmap(DateIcon.getIconBitmap(this))
        // Flags 0 asks for no extra package data, since only versionName and the version code are
        // read.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        binding.version.text = getString(R.string.version) + ": " + packageInfo.versionName
        binding.build.text = getString(R.string.build) + ": " + PackageInfoCompat.getLongVersionCode(packageInfo)
        // The email address is a link in the layout (autoLink), which opens a mail app.
        binding.shareApp.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharing_text))
            // The chooser makes the user pick the sending app each time.
            startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
        }
    }
}
