// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the texture region factory: regions come
// from image assets under its base path, and a missing asset fails.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b_2 {
	private static String basePath = "";

	public static void a(String pAssetBasePath) {
		basePath = pAssetBasePath;
	}

	/** A region of the image's size at the given place in the atlas. */
	public static org.andengine.opengl.c.c.d a(a_2 pAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		BitmapFactory.Options size = readSize(pContext, pAssetPath);
		return new org.andengine.opengl.c.c.d(pAtlas, pTextureX, pTextureY, size.outWidth, size.outHeight);
	}

	/** A region placed when the atlas is built. */
	public static org.andengine.opengl.c.c.d a(c pAtlas, Context pContext, String pAssetPath) {
		BitmapFactory.Options size = readSize(pContext, pAssetPath);
		org.andengine.opengl.c.c.d region = new org.andengine.opengl.c.c.d(pAtlas, 0, 0, size.outWidth, size.outHeight);
		pAtlas.regions.add(region);
		return region;
	}

	/** A region of columns x rows tiles, placed when the atlas is built. */
	public static org.andengine.opengl.c.c.f a(c pAtlas, Context pContext, String pAssetPath, int pColumns, int pRows) {
		BitmapFactory.Options size = readSize(pContext, pAssetPath);
		org.andengine.opengl.c.c.f region = new org.andengine.opengl.c.c.f(pAtlas, size.outWidth, size.outHeight, pColumns, pRows);
		pAtlas.regions.add(region);
		return region;
	}

	private static BitmapFactory.Options readSize(Context pContext, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(basePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + basePath + pAssetPath, e);
		}
		return options;
	}
}
