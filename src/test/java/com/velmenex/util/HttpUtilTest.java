/*
 * Calls HttpUtil against a server on the local machine. A product search and a picture load must
 * succeed, and with the app_host string pointed at port 1, where no server is expected, both calls
 * must give null.
 */
package com.velmenex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.velmenex.activity.AppTest;
import com.velmenex.package293.R;
import com.velmenex.parser.ProductParser;
import com.velmenex.vo.Product;
import com.velmenex.vo.RequestVo;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HttpUtilTest extends AppTest {

	// a product search as Search_Activity sends it: the name is raw Chinese with a space
	private static RequestVo search(Context context) {
		RequestVo vo = new RequestVo();
		vo.context = context;
		vo.url = "Product.asmx/QueryProduct?action=&productName=卡片相机 S1&pageSize=15&page=1&sellState=2";
		vo.jsonParser = new ProductParser();
		return vo;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void liveServerAnswersTheRawQueryAndServesPictures() {
		Context context = RuntimeEnvironment.getApplication();
		List<Product> found = (List<Product>) HttpUtil.execute(search(context));
		// One row means the whole name reached the server intact, space included, though nothing
		// encoded it.
		assertEquals(1, found.size());
		assertEquals("23", found.get(0).getProductid());
		assertEquals("卡片相机 S1", found.get(0).getProductname());

		Bitmap picture = HttpUtil.loadBitmap("http://127.0.0.1:8293/pic/p23.png", context);
		assertNotNull(picture);
		// 240 is the expected picture width; the height isn't checked.
		assertEquals(240, picture.getWidth());
	}

	@Test
	public void deadServerGivesNull() {
		final Context app = RuntimeEnvironment.getApplication();
		final Resources res = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(),
				app.getResources().getConfiguration()) {
			@Override
			public String getString(int id) {
				// Only app_host is swapped, so the search built from it goes to port 1 while every
				// other resource comes from the app.
				return id == R.string.app_host ? "http://127.0.0.1:1/" : super.getString(id);
			}
		};
		Context dead = new ContextWrapper(app) {
			@Override
			public Resources getResources() {
				return res;
			}
		};
		assertEquals("http://127.0.0.1:1/", dead.getString(R.string.app_host));
		assertNull(HttpUtil.execute(search(dead)));
		// The picture URL is absolute, so the app context suffices; the unreachable port alone
		// must yield null.
		assertNull(HttpUtil.loadBitmap("http://127.0.0.1:1/pic/p23.png", app));
	}
}
