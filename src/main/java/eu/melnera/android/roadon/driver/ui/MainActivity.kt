/*
 * Single activity that binds its toolbar to the navigation controller and shows the app bar only
 * while the URL settings screen is the current destination.
 */
package eu.melnera.android.roadon.driver.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import eu.melnera.android.roadon.driver.R
import eu.melnera.android.roadon.driver.architecture.dataBinding
import eu.melnera.android.roadon.driver.util.gone
import eu.melnera.android.roadon.driver.util.visible
import app.databinding2.ActivityMainBinding

class MainActivity : AppCompatActivity(R.layout.activity_main) {

    private val dataBinding: ActivityMainBinding by dataBinding(ActivityMainBinding::bind)

    /**
     * The lookup is lazy, so it runs only after the activity has inflated its layout.
     */
    private val navController: NavController by lazy { findNavController(R.id.nav_host_fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ties the toolbar's title and up button to the current navigation destination.
        dataBinding.toolbar.setupWithNavController(navController)

        // The app bar is toggled depending on whether the URL settings screen is shown
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Every destination other than the URL settings screen falls to the else branch
                // and hides the app bar.
                R.id.urlSettingsFragment -> {
                    dataBinding.appbarLayout.visible()
                }

                else -> {
                    dataBinding.appbarLayout.gone()
                }
            }
        }
    }
}
