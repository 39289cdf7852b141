/*
 * Runs the launch screen: users who have not agreed to privacy go to PrivacyActivity, and the rest
 * see a Lottie animation while ad consent is requested or, once ads were set up before, ads
 * initialize directly. initializeAds stores sorted ad configs, preloads four placements and runs a
 * progress animator whose length depends on whether the start ad is ready. jump shows the start ad
 * and then finishes, opening HomeActivity unless launched with the back extra.
 */
package com.obrenia.proxy.widget.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import ads.PercentComparator
import ads.ServerStore
import startup.ConsentTagHandler
import base.LottieUpdateListener
import base.ProgressUpdateListener
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentFailureListener
import databinding.ActivityStartBinding
import java.util.function.Consumer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.BaseActivity

class StartActivity : BaseActivity<ActivityStartBinding>() {
    private lateinit var valueAnimator: ValueAnimator
    /**
     * Read lazily so the intent is touched only on first use; true makes jump just finish instead
     * of opening HomeActivity.
     */
    private val backExtra by lazy {
        intent.getBooleanExtra("back", false)
    }
    override fun initView() {
        // Only an explicit true passes; false or null sends the user to PrivacyActivity.
        if (ServerStore.agreePrivacyDelegate.getValue(ServerStore.INSTANCE, ServerStore.`$$delegatedProperties`[8]) == true) {
            binding.lottieView.run {
                // Plays frames 0 to 50 once without looping.
                setMinAndMaxFrame(0, 50)
                loop(false)
                addAnimatorUpdateListener(LottieUpdateListener(this))
                playAnimation()
            }
            // Set at the end of initializeAds, so later launches skip the consent request.
            if (ServerStore.adInitDelegate.getValue(ServerStore.INSTANCE, ServerStore.`$$delegatedProperties`[9]) == true) {
                initializeAds()
            } else {
                val params = ConsentRequestParameters.Builder().build()
                val consentInformation = UserMessagingPlatform.getConsentInformation(this)
                consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    ConsentTagHandler(consentInformation, this),
                    ConsentFailureListener(this)
                )
                // Consent may already be available from an earlier session
                if (consentInformation.canRequestAds()) {
                    initializeAds()
                }
            }
        } else {
            startActivity(Intent(this, PrivacyActivity::class.java))
            finish()
        }
    }
    fun jump() {
        binding.lottieView.cancelAnimation()
        AdManager.show("start", this@StartActivity) {
            // Navigation runs in lifecycleScope after a 100 ms delay, so it is dropped if the
            // activity is destroyed first.
            this@StartActivity.lifecycleScope.launch {
                delay(100)
                if (!backExtra) {
                    startActivity(
                        Intent(
                            this@StartActivity,
                            HomeActivity::class.java
                        )
                    )
                }
                finish()
            }
        }
    }
    fun initializeAds() {
        MobileAds.initialize(this)
        for (it in ServerStore.getGlobal().outerList) {
            // Each config is stored under its advName with sources reordered by PercentComparator
            // and loadIndex reset to 0, replacing any earlier entry.
            AdManager.adConfigs[it.advName] = it.copy(
                adSource = it.adSource.sortedWith(
                    PercentComparator<Any>()
                ),
                loadIndex = 0
            )
        }
        AdManager.load("start", true)
        AdManager.load("home", true)
        AdManager.load("finish", true)
        AdManager.load("report", true)
        // A start ad that is already loaded only needs a short progress run
        val dur = if (AdManager.loadedAds["start"] != null) {
            2000L
        } else {
            // For start only, the listener stops the animator, fills the bar to its 1000 maximum,
            // jumps and unregisters itself so later loads cannot trigger jump again.
            AdManager.loadListener = Consumer { id ->
                if (id == "start") {
                    valueAnimator.cancel()
                    binding.progressBar.progress = 1000
                    jump()
                    AdManager.loadListener = null
                }
            }
            ServerStore.getGlobal().launchTime * 1000L
        }
        valueAnimator = ValueAnimator.ofInt(
            0,
            1000
        ).apply {
            duration = dur
            interpolator = LinearInterpolator()
            addUpdateListener(ProgressUpdateListener(this@StartActivity))
            start()
        }
        ServerStore.adInitDelegate.setValue(ServerStore.INSTANCE, ServerStore.`$$delegatedProperties`[9], true)
    }

    /**
     * Back presses are ignored while the launch screen runs.
     */
    override fun onBackPressed() {}
}
