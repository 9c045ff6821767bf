package com.drasalin;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;

import com.adwhirl.AdWhirlLayout;
import com.drasalin.AmbiciosoConformista.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {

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
		int image = shadowOf(adArea(false).getBackground()).getCreatedFromResId();
		assertTrue(Arrays.asList(R.drawable.zumacayaapps, R.drawable.testpersonalidadaob, R.drawable.suscripcion)
				.contains(image));
	}

	@Test
	public void onlineTheAdAreaHasNoBackground() {
		assertNull(adArea(true).getBackground());
	}
}
