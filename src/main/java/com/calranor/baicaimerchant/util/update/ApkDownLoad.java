/*
 * AsyncTask that downloads an update package. The constructor prepares a horizontal progress
 * dialog, onPreExecute shows it, and doInBackground streams the HTTP body into the app's external
 * downloads folder while publishing percentages. onPostExecute dismisses the dialog and either
 * toasts a failure or passes the file path to PackageUtils.installApp. The result string doubles
 * as the success flag: a path means done, null means any failure.
 */
package com.calranor.baicaimerchant.util.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;

import com.calranor.baicaimerchant.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包：显示下载进度，下载完成后交给系统安装程序。
 */
public class ApkDownLoad extends AsyncTask<Void, Integer, String> {
    private final Activity activity;
    private final String downloadUrl;
    private final ProgressDialog progressDialog;

    public ApkDownLoad(Activity activity, String downloadUrl, String title, String description) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(title);
        progressDialog.setMessage(description);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        // Not cancelable, so the back key cannot dismiss the dialog while the download runs.
        progressDialog.setCancelable(false);
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();
    }

    /**
     * 返回下载好的文件路径，失败时返回 null。
     */
    @Override
    protected String doInBackground(Void... params) {
        // The fixed file name means each download overwrites the previous package.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "baicai_update.apk");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // getContentLength is -1 when the server sends no length; then no progress is
            // published and the bar stays at 0.
            long total = conn.getContentLength();
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long done = 0;
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                done += count;
                if (total > 0) {
                    // Long arithmetic keeps done * 100 from overflowing; e.g. 1,500,000 of
                    // 6,000,000 bytes gives 25.
                    publishProgress((int) (done * 100 / total));
                }
            }
            out.close();
            in.close();
            conn.disconnect();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String path) {
        progressDialog.dismiss();
        if (path == null) {
            ToastUtils.toastShort(activity, "下载失败");
        } else {
            PackageUtils.installApp(path);
        }
    }
}
