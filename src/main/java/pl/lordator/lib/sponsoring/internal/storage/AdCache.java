package pl.lordator.lib.sponsoring.internal.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.text.util.StringConcat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;

/**
 * handle save/load ad components to internal storage
 */

public class AdCache {

	public static final String TAG = "AdCache";
	public Context context;
	public AdPreference adPreference;

	public AdCache(@NonNull Context context) {
		this.context = context;
		this.adPreference = new AdPreference(context);
	}

	/**
	 * Keys and file names become "hash" plus the String hashCode, so inputs with equal hash codes
	 * share one entry. Save, load and remove must all pass the same original key.
	 */
	private String createShortVersion(String forFile) {
		return StringConcat.newBuilderFrom("hash").append(forFile.hashCode()).toString();
	}

	/**
	 * @param key as file of item key from shared preferences
	 * @return found AdItem or null if no item was found
	 */
	public AdItem loadAdItem(String key) {
		// An empty string is both the missing default and the value removeAdItemString writes, so
		// both read as no item.
		String savedObject = adPreference.getAdItemString(createShortVersion(key));
		if (TextUtils.isEmpty(savedObject)) {
			return null;
		}
		return AdItemMapper.adItemFromResponseString(savedObject);
	}

	/**
	 * @param file internal storage file name
	 * @return Bitmap loaded from storage or null if no bitmap founded
	 */
	public Bitmap loadBitmap(String file) {
		Bitmap bitmap = null;
		try {
			FileInputStream fiStream;
			fiStream = context.openFileInput(createShortVersion(file));
			bitmap = BitmapFactory.decodeStream(fiStream);
			fiStream.close();
		} catch (FileNotFoundException e) {
			return null;
		} catch (IOException e) {
			Log.e(TAG, StringConcat.newBuilderFrom("Error ").append(e.getLocalizedMessage()).toString(), e);
		}
		return bitmap;
	}

	public void removeAdItemString(String key) {
		// Writes an empty string instead of removing the key. loadAdItem treats that as absent.
		adPreference.setAdItemString(createShortVersion(key), "");
	}

	/**
	 * @param file internal storage file name
	 */
	public void removeBitmap(String file) {
		// Builds the same path openFileOutput uses under getFilesDir, so it must use the same
		// short name as saveBitmap.
		String internalPath = context.getFilesDir().getAbsolutePath() + "/" + createShortVersion(file);
		File f = new File(internalPath);
		if (f.exists()) {
			f.delete();
		}
	}

	public void saveAdItemString(String key, String adItemJsonString) {
		adPreference.setAdItemString(createShortVersion(key), adItemJsonString);
	}

	/**
	 * create new file with bitmap inside and save it to internal storage
	 *
	 * @param image    to store
	 * @param fileName name using for file
	 */
	public void saveBitmap(Bitmap image, String fileName) {
		FileOutputStream fos;
		try {
			// MODE_PRIVATE overwrites any earlier file with the same short name.
			fos = context.openFileOutput(createShortVersion(fileName), Context.MODE_PRIVATE);
			// PNG is lossless, so the quality value 100 does not change the output.
			image.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();

		} catch (IOException e) {
			Log.e(TAG, StringConcat.newBuilderFrom("Error: ").append(e.getLocalizedMessage()).toString(), e);
		}
	}
}
