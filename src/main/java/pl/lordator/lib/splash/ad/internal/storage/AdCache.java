/*
 * Caches the most recent ad for offline use: the item's JSON text goes to AdPreference and its
 * banner image to a single PNG file in the app's private storage, both under fixed names, so each
 * save replaces the previous one. Loading returns null when either piece is missing, and
 * AdItemLoader treats that as no cached ad.
 */
package pl.lordator.lib.splash.ad.internal.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.bean.AdItemMapper;

public class AdCache {

    public static final String TAG = "AdCache";
    public static final String BITMAP_NAME = "bitmap_name";
    public AdPreference mAdPreferences;
    public Context mContext;

    public AdCache(@NonNull Context context) {
        mContext = context;
        mAdPreferences = new AdPreference(context);
    }

    public void cleanBitmap() {
        try {
            // deleteFile only returns false when no such file exists, so cleaning an empty cache
            // does nothing; any other exception is logged rather than thrown.
            mContext.deleteFile(BITMAP_NAME);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getLocalizedMessage(), e);
        }
    }

    public AdItem loadAdItem() {
        String json = mAdPreferences.getAdItemString();
        // AdPreference returns an empty string when nothing was saved, so an empty cache yields
        // null instead of a parse attempt.
        if (TextUtils.isEmpty(json)) return null;
        return AdItemMapper.adItemFromResponseString(json);
    }

    public Bitmap loadBitmap() {
        Bitmap bitmap = null;
        try {
            FileInputStream fis = mContext.openFileInput(BITMAP_NAME);
            // decodeStream returns null for data it cannot decode, so a damaged file also ends as
            // a null result, just like a missing one.
            bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (FileNotFoundException e) {
            //not error
        } catch (IOException e) {
            Log.e(TAG, "Error " + e.getLocalizedMessage(), e);
        }
        return bitmap;
    }

    public void saveAdItemString(String adItemString) {
        mAdPreferences.setAdItemString(adItemString);
    }

    public void saveBitmap(Bitmap bitmap) {
        try {
            FileOutputStream fos = mContext.openFileOutput(BITMAP_NAME, Context.MODE_PRIVATE);
            // PNG is lossless, so the quality value 100 has no effect; MODE_PRIVATE truncates any
            // earlier banner file before writing.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            Log.e(TAG, "Error: " + e.getLocalizedMessage(), e);
        }
    }
}
