/*
 * Checks the ad area that the screens build in linearLayout2. Its first child must be an
 * AdWhirlLayout. Without a network the area gets one of three image backgrounds, and with a
 * network it gets none. At ldpi the banner keeps its scaled size when it is offered far more room.
 */
package com.drasalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.adwhirl.AdWhirlLayout;
import com.drasalin.AmbiciosoConformista.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {

	/**
	 * Builds SexoActivity and returns its ad area. For the offline case the shadow
	 * ConnectivityManager loses its active network before setup(), so the activity sees no
	 * connection while setup() creates and resumes it.
	 */
	private static LinearLayout adArea(boolean online) {
		ActivityController<SexoActivity> controller = Robolectric.buildActivity(SexoActivity.class);
		if (!online) {
			shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
					.setActiveNetworkInfo(null);
		}
		LinearLayout area = (LinearLayout) controller.setup().get().findViewById(R.id.linearLayout2);
		assertTrue(area.getChildAt(0) instanceof AdWhirlLayout);
		return area;
	}

	@Test
	public void offlineTheAdAreaShowsAHouseImage() {
		// getCreatedFromResId gives the drawable resource the background was loaded from; the test
		// accepts any of the three, since it does not fix which one is picked.
		int image = shadowOf(adArea(false).getBackground()).getCreatedFromResId();
		assertTrue(Arrays.asList(R.drawable.zumacayaapps, R.drawable.testpersonalidadaob, R.drawable.suscripcion)
				.contains(image));
	}

	@Test
	public void onlineTheAdAreaHasNoBackground() {
		assertNull(adArea(true).getBackground());
	}

	/** At density 0.75 the 480 x 75 dp banner is capped at 360 x 56 pixels, not cut to nothing. */
	@Test
	@Config(qualifiers = "ldpi")
	public void atAFractionalDensityTheBannerKeepsItsScaledSize() {
		LinearLayout area = (LinearLayout) Robolectric.buildActivity(Pregunta10Activity.class).setup().get()
				.findViewById(R.id.linearLayout2);
		AdWhirlLayout banner = (AdWhirlLayout) area.getChildAt(0);
		// The MATCH_PARENT child takes whatever room the bounds allow. The exact 1000 px specs
		// exceed the banner's limits, so cap() turns them into AT_MOST limits: 480 × 0.75 = 360
		// and 75 × 0.75 = 56.25, kept as 56.
		banner.addView(new View(banner.getContext()),
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		int spec = MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY);
		banner.measure(spec, spec);
		assertEquals(360, banner.getMeasuredWidth());
		assertEquals(56, banner.getMeasuredHeight());
	}
}
