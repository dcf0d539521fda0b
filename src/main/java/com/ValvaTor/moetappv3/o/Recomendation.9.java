package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

public class Recomendation extends Activity {
    final Context context = this;
    String version;
    TextView appVersion;
    TableRow row1,row2,row3,row4,row5,changSizeRow,daysRow,stageRow,opRow,picRow;

    /**
     * GONE removes the rows from layout, so they take no space, unlike INVISIBLE.
     */
    public void hideRow(){
        picRow.setVisibility(View.GONE);
        stageRow.setVisibility(View.GONE);
        daysRow.setVisibility(View.GONE);
        opRow.setVisibility(View.GONE);
        row1.setVisibility(View.GONE);
        row2.setVisibility(View.GONE);
        row3.setVisibility(View.GONE);
        row4.setVisibility(View.GONE);
        row5.setVisibility(View.GONE);
        changSizeRow.setVisibility(View.GONE);
    }

    public void saveViewAsImage(String farm_name){
        final View view = findViewById(R.id.rec);
        // RGB_565 has no alpha channel, so transparent areas would come out black in the image; a
        // white background is painted first to avoid that.
        view.setBackgroundColor((Color.parseColor("#ffffff")));
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw, and that call sits outside the try block.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        File imagePath = null;
        try {
            File dir = new File(Environment.getExternalStorageDirectory() + "/moet_recommendations");// Creates the output directory on external storage
            // mkdir creates only the last folder, which is enough here because the storage root
            // already exists.
            if (!dir.exists())
                dir.mkdir();
            String path = Environment.getExternalStorageDirectory().toString() + File.separator+"moet_recommendations";
            // The farm name becomes the file name, so saving the same farm again overwrites the
            // earlier image.
            imagePath = new File(path, farm_name + ".jpg");
            FileOutputStream outputStream = new FileOutputStream(imagePath);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            Toast toast= Toast.makeText(getApplicationContext(), "Recommendation Saved!"+"\nLocation: "+path+"/"+farm_name+".jpg", Toast.LENGTH_SHORT);
            toast.show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast error = Toast.makeText(getApplicationContext(), "Image saving failed.", Toast.LENGTH_SHORT);
            error.show();
        }
        // Restores a transparent background once the bitmap is captured, so the on-screen look is
        // unchanged.
        view.setBackgroundColor(0);
        // Asks the media scanner to index the new file so it shows up in gallery apps without a
        // rescan.
        MediaScannerConnection.scanFile(this,
                new String[] { imagePath.getAbsolutePath() }, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) { }
                });
    }
    private boolean canAccessStorage() {
        return (hasPermission("android.permission.WRITE_EXTERNAL_STORAGE"));
    }

    private boolean hasPermission(String perm) {
        // Runtime permission checks exist only from API 23. Older versions grant permissions at
        // install, so true is returned.
        if (Build.VERSION.SDK_INT>=23) {
            return (PackageManager.PERMISSION_GRANTED==checkSelfPermission(perm));
        }
        return(true);
    }

    /**
     * If the package lookup fails, the version text keeps whatever it showed before.
     */
    private void getAppVersion() {
        try {
            version=context.getPackageManager().getPackageInfo(getPackageName(),0).versionName;
            appVersion.setText("MOET App version "+version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps an amount to bags in quarter-bag steps using fixed upper bounds, each inclusive. For
     * example, 40 falls in (31, 44] and gives 0.75, 56 gives 1.0, and 6 or less, including
     * negatives, gives 0.
     */
    public double convertToBags(double fert_veg){
        double bags;

        if (fert_veg <= 6){
            bags = 0.0;
        }else if (fert_veg <= 18){
            bags = 0.25;
        }else if (fert_veg <= 31){
            bags = 0.5;
        }else if (fert_veg <= 44){
            bags = 0.75;
        }else if (fert_veg <= 56){
            bags = 1.0;
        }else if (fert_veg <= 68){
            bags = 1.25;
        }else if (fert_veg <= 81){
            bags = 1.5;
        }else if (fert_veg <= 94){
            bags = 1.75;
        }else if (fert_veg <= 106){
            bags = 2.0;
        }else if (fert_veg <= 118){
            bags = 2.25;
        }else if (fert_veg <= 131){
            bags = 2.5;
        }else if (fert_veg <= 144){
            bags = 2.75;
        }else if (fert_veg <= 156){
            bags = 3.0;
        }else if (fert_veg <= 168){
            bags = 3.25;
        }else if (fert_veg <= 181){
            bags = 3.5;
        }else if (fert_veg <= 194){
            bags = 3.75;
        }else if (fert_veg <= 206){
            bags = 4.0;
        }else if (fert_veg <= 218){
            bags = 4.25;
        }else if (fert_veg <= 231){
            bags = 4.5;
        }else if (fert_veg <= 244){
            bags = 4.75;
        }else if (fert_veg <= 256){
            bags = 5.0;
        }else if (fert_veg <= 268){
            bags = 5.25;
        }else if (fert_veg <= 281){
            bags = 5.5;
        }else if (fert_veg <= 294){
            bags = 5.75;
        }else if (fert_veg <= 306){
            bags = 6.0;
        }else if (fert_veg <= 318){
            bags = 6.25;
        }else if (fert_veg <= 331){
            bags = 6.5;
        }else if (fert_veg <= 344){
            bags = 6.75;
        }else if (fert_veg <= 356){
            bags = 7.0;
        }else if (fert_veg <= 368){
            bags = 7.25;
        }else if (fert_veg <= 381){
            bags = 7.5;
        }else if (fert_veg <= 394){
            bags = 7.75;
        }else if (fert_veg <= 406){
            bags = 8.0;
        }else if (fert_veg <= 418){
            bags = 8.25;
        }else if (fert_veg <= 431){
            bags = 8.5;
        }else if (fert_veg <= 444){
            bags = 8.75;
        }else if (fert_veg <= 456){
            bags = 9.0;
        }else if (fert_veg <= 468){
            bags = 9.25;
        }else if (fert_veg <= 481){
            bags = 9.5;
        }else if (fert_veg <= 494){
            bags = 9.75;
        }else if (fert_veg <= 506){
            bags = 10.0;
        }else if (fert_veg <= 518){
            bags = 10.25;
        }else if (fert_veg <= 531){
            bags = 10.5;
        }else if (fert_veg <= 544){
            bags = 10.75;
        }else if (fert_veg <= 556){
            bags = 11.0;
        }else if (fert_veg <= 568){
            bags = 11.25;
        }else if (fert_veg <= 581){
            bags = 11.5;
        }else if (fert_veg <= 594){
            bags = 11.75;
        }else if (fert_veg <= 606){
            bags = 12.0;
        }else if (fert_veg <= 618){
            bags = 12.25;
        }else if (fert_veg <= 631){
            bags = 12.5;
        }else if (fert_veg <= 644){
            bags = 12.75;
        }else if (fert_veg <= 656){
            bags = 13.0;
        }else if (fert_veg <= 668){
            bags = 13.25;
        }else if (fert_veg <= 681){
            bags = 13.5;
        }else if (fert_veg <= 694){
            bags = 13.75;
        }else if (fert_veg <= 706){
            bags = 14.0;
        }else if (fert_veg <= 718){
            bags = 14.25;
        }else if (fert_veg <= 731){
            bags = 14.5;
        }else if (fert_veg <= 744){
            bags = 14.75;
        }else if (fert_veg <= 756){
            bags = 15.0;
        }else if (fert_veg <= 768){
            bags = 15.25;
        }else if (fert_veg <= 781){
            bags = 15.5;
        }else if (fert_veg <= 794){
            bags = 15.75;
        }else if (fert_veg <= 806){
            bags = 16.0;
        }else if (fert_veg <= 818){
            bags = 16.25;
        }else if (fert_veg <= 831){
            bags = 16.5;
        }else if (fert_veg <= 844){
            bags = 16.75;
        }else if (fert_veg <= 856){
            bags = 17.0;
        }else if (fert_veg <= 868){
            bags = 17.25;
        }else if (fert_veg <= 881){
            bags = 17.5;
        }else if (fert_veg <= 894){
            bags = 17.75;
        }else if (fert_veg <= 906){
            bags = 18.0;
        }else if (fert_veg <= 918){
            bags = 18.25;
        }else if (fert_veg <= 931){
            bags = 18.5;
        }else if (fert_veg <= 944){
            bags = 18.75;
        }else if (fert_veg <= 956){
            bags = 19.0;
        }else if (fert_veg <= 968){
            bags = 19.25;
        }else if (fert_veg <= 981){
            bags = 19.5;
        }else if (fert_veg <= 994){
            bags = 19.75;
        }else if (fert_veg <= 1006){
            bags = 20.0;
        }else if (fert_veg >= 118){
            bags = 20.25;
        }else{ bags = 0.0;}

        return bags;
    }

    /**
     * Returns 4 at or below 52 (inclusive) and 0 above it, so 52.0 gives 4 and 52.1 gives 0.
     */
    public double getCuAdjust(double cuMsg) {
        double str;
        if (cuMsg <= 52.0) {
            str = 4;
        } else {
            str = 0;
        }
        return str;
    }

    /**
     * Bands are checked from low to high with inclusive upper bounds, and the adjustment falls as
     * the input rises. For example, 30 gives 15, 65 gives 10, and anything above 79 gives 0.
     */
    public double getZnAdjust(double znMsg) {
        double str;
        if (znMsg <= 11) {
            str = 40;
        }
        else if (znMsg <= 24) {
            str = 27;
        }
        else if (znMsg <= 38) {
            str = 15;
        }
        else if (znMsg <= 51) {
            str = 12;
        }
        else if (znMsg <= 65) {
            str = 10;
        }
        else if (znMsg <= 79) {
            str = 7;
        }
        else {
            str = 0;
        }
        return str;
    }
}
