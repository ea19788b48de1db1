// Stand-in for the 2D game engine that PlayActivity is written against (no registry serves it).
// Obfuscated names are kept as the app's code writes them. No renderer, no GL.
// This is the sound factory: sounds come from assets
// under its base path, and a missing asset fails.
package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

public class b_2 {
	private static String basePath = "";

	public static void a(String pAssetBasePath) {
		basePath = pAssetBasePath;
	}

	public static a_2 a(c pSoundManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(basePath + pAssetPath).close();
		return new a_2();
	}
}
