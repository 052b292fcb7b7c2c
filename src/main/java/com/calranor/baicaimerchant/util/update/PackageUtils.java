/*
 * Static helpers built on Android's PackageManager serve the update flow. They read version codes,
 * compare a local code with a server code, check whether packages are installed or third-party,
 * fingerprint an APK's signing certificates, load resources from an APK file, and launch the
 * installer or an app. No state is kept, and context-based calls use the application singleton,
 * except getVersionCode(Activity). getInstalledPackageSignature passes the installed APK's path to
 * getJarSignature, which uses getPKBytes and hashCode to reduce the certificates to two integers.
 */
package com.calranor.baicaimerchant.util.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.calranor.baicaimerchant.base.BaseApplication;
import com.calranor.baicaimerchant.util.LogUtil;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * APP包信息工具类
 *
 */
public class PackageUtils {

    /**需要更新*/
    public static final int NEED_UPDATE = 1;
    /**当前版本是最新的版本*/
    public static final int NO_UPDATE = 2;
    /**当前版本比网络版本更新*/
    public static final int NET_NEED_UPDATE = 3;
    public static final int CAN_INSTALL = 4;

    
    /**
     * Supplies the application singleton as the context; the methods that check it for null return
     * null or false rather than querying the package manager.
     */
    private static Context getContext() {
        return BaseApplication.getInstance();
    }

    /**
     * 获取当前App的版本号
     */
    public static int getVersionCode(Activity activity) {
        // Any exception in the lookup is printed and leaves the result at 0.
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            PackageManager pm = activity.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(activity.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }





    /**
     * <p>
     * 根据包名获取PackageInfo
     *
     * @param packageName 需要获取的应用包名
     * @return PackageInfo
     */
    public static PackageInfo getPackageInfo(String packageName) {
        Context context = getContext();
        if (null == context) {
            return null;
        }
        PackageInfo packageInfo = null;
        PackageManager pm = context.getPackageManager();
        try {
            // GET_UNINSTALLED_PACKAGES also returns packages that were uninstalled but kept their
            // data; a name that is not found is logged and yields null.
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("packageUtils", e + "");
        }
        return packageInfo;
    }


    /**
     * <p>
     * 获取安装的应用的列表
     *
     * @return 应用列表，PackageInfo
     */
    public static List<PackageInfo> getAllInstalledApps() {
        Context context = getContext();
        PackageManager pm = context.getPackageManager();
        // Flags 0 requests only the basic PackageInfo fields, which is enough for the package-name
        // comparison in isInstalled.
        return pm.getInstalledPackages(0);
    }

    /**
     * <p>
     * 判断某包名的应用是否已经安装
     *
     * @param packageName 需要判断是否安装的应用包名
     * @return 如果已经安装返回true，否则返回false
     */
    public static boolean isInstalled(String packageName) {
        List<PackageInfo> appList;
        boolean isInstalled = false;
        // A null or empty name returns false without querying; otherwise the whole installed list
        // is scanned linearly until the first exact, case-sensitive match.
        if (!TextUtils.isEmpty(packageName)) {
            appList = getAllInstalledApps();
            for (PackageInfo info : appList) {
                if (info.packageName.equals(packageName)) {
                    isInstalled = true;
                    break;
                }
            }
        }
        return isInstalled;
    }


    /**
     * 获取某个包的版本号
     *
     * @param packageName 需要获取版本号的应用包名
     * @return 应用版本号
     */
    public static int getVersionCode(String packageName) {
        PackageInfo info = getPackageInfo(packageName);
        // -1 marks a package that is not found or a null context, while the Activity overload
        // falls back to 0 instead.
        return info != null ? info.versionCode : -1;
    }
    
    /**
     * 判断手机上的客户端是否需要更新
     */
    public static int checkUpdate(int apkVersionCode, int netVersionCode) {
        LogUtil.e("checkUpdate", apkVersionCode + "" + "=====" + netVersionCode);
        // This is a three-way comparison. Local 5 against remote 7 gives NEED_UPDATE (1), equal
        // codes give NO_UPDATE (2), and a local code above the remote one gives NET_NEED_UPDATE
        // (3).
        return apkVersionCode > netVersionCode ? NET_NEED_UPDATE :
                (apkVersionCode < netVersionCode ? NEED_UPDATE : NO_UPDATE);
    }

    
    /**
     * <p>
     * 判断该包名的应用是否为第三方应用
     *
     * @param packageName 包名
     * @return 属于第三方应用返回true，否则返回false
     */
    public static boolean isThirdPartyApp(String packageName) {
        boolean isThirdPartyApp = false;
        Context context = getContext();
        if (null != context) {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                // A name that is not installed is logged and leaves the result false, as does a
                // null context.
                packageInfo = pm.getPackageInfo(packageName, 0);
                isThirdPartyApp = isThirdPartyApp(packageInfo);
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil.e("isThirdPartyApp", "" + e);
            }
        }
        return isThirdPartyApp;
    }


    /**
     * <p>
     * 判断该PackageInfo是否为第三方应用（非系统应用或已更新的系统应用）
     *
     * @param packageInfo PackageInfo
     * @return 属于第三方应用返回true，否则返回false
     */
    public static boolean isThirdPartyApp(PackageInfo packageInfo) {
        // A null info or applicationInfo gives false. Otherwise an app counts if it lacks
        // FLAG_SYSTEM or carries FLAG_UPDATED_SYSTEM_APP, so a preinstalled app that has been
        // updated is also treated as third-party.
        return (packageInfo != null && packageInfo.applicationInfo != null)
                && (((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                || ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0));
    }

  
    /**
     * <p>
     * 根据APK包META-INF下的证书获取应用的签名<br>
     * 形式为："key的hashcode,sign的hashcode"
     *
     * @param filename APK路径
     * @return 应用签名，无法获取时返回null
     * @throws Exception 读取APK包失败时抛出
     */
    public static String getJarSignature(String filename) throws Exception {
        if (null == filename) {
            return null;
        }
        String strKeySign = "";

        String strKey = "";
        String strSign = "";

        byte[] arrayOfByte = null;

        List<ZipEntry> list = new ArrayList<>();

        ZipFile zipfile = new ZipFile(filename);
        Enumeration<ZipEntry> enu = (Enumeration<ZipEntry>) zipfile.entries();
        while (enu.hasMoreElements()) {
            ZipEntry zipEntry = enu.nextElement();
            String name = zipEntry.getName();
            // Only entries under META-INF/ ending in .RSA or .DSA are collected; files such as
            // MANIFEST.MF and the .SF files are left out.
            if (name.startsWith("META-INF/") && (name.endsWith(".RSA") || name.endsWith(".DSA"))) {
                list.add(zipEntry);
            }
        }
        // Sorting by name, ignoring case, fixes the order in which blocks are concatenated, so the
        // resulting hashes do not depend on the order of entries inside the zip.
        Collections.sort(list, new Comparator<ZipEntry>() {
            @Override
            public int compare(ZipEntry obj1, ZipEntry obj2) {

                if (obj1 != null && obj2 != null) {
                    return (obj1.getName().compareToIgnoreCase(obj2.getName()));
                }
                return 0;
            }
        });

        for (ZipEntry zipEntry : list) {
            InputStream in = zipfile.getInputStream(zipEntry);
            try {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");

                // Each block is parsed as a PKCS7 structure into a certificate path. A block that
                // fails with a CertificateException is logged and skipped, and the remaining
                // entries are still processed.
                CertPath cp = cf.generateCertPath(in, "PKCS7");

                // 解析证书
                for (Certificate ce : cp.getCertificates()) {
                    if (ce instanceof X509Certificate) {
                        X509Certificate c = (X509Certificate) ce;

                        StringBuilder sb = new StringBuilder();
                        sb.setLength(0);
                        arrayOfByte = getPKBytes(c.getPublicKey());
                        for (byte b : arrayOfByte) {
                            // Each byte becomes two uppercase hex digits, e.g. 0x0A becomes "0A".
                            // The key hex of every certificate from every block is appended to
                            // strKey.
                            sb.append(String.format("%02X", b));
                        }

                        strKey = strKey + sb.toString();

                        //证书的签名
                        sb.setLength(0);
                        // getSignature returns the issuer's signature bytes over this certificate,
                        // which are hex-encoded the same way and accumulated into strSign.
                        arrayOfByte = c.getSignature();
                        for (byte b : arrayOfByte) {
                            sb.append(String.format("%02X", b));
                        }

                        strSign = strSign + sb.toString();
                    }
                }
            } catch (CertificateException e) {
                LogUtil.e("getJarSignature", "" + e);
            }
            in.close();

        }

        // Both strings must be non-empty, so an APK with no parseable X.509 certificate yields
        // null. Otherwise the result is the two hashCode values joined by a comma.
        if (!TextUtils.isEmpty(strKey) && !TextUtils.isEmpty(strSign)) {
            strKeySign = hashCode(strKey) + "," + hashCode(strSign);
        } else {
            return null;
        }
        return strKeySign;
    }


    /**
     * 获取公钥的字节：RSA取模数，DSA取Y
     */
    private static byte[] getPKBytes(PublicKey pk) {
        byte[] bytes = null;
        // RSA keys contribute their modulus and DSA keys their public value Y, as BigInteger's
        // big-endian two's-complement bytes; any other key type gives null.
        if (pk instanceof RSAPublicKey) {
            RSAPublicKey k = (RSAPublicKey) pk;
            bytes = k.getModulus().toByteArray();
        } else if (pk instanceof DSAPublicKey) {
            DSAPublicKey k = (DSAPublicKey) pk;
            bytes = k.getY().toByteArray();
        }
        return bytes;
    }

 
    /**
     * 类似于系统里面的String类的hashCode
     */
    public static int hashCode(String str) {
        int h = 0;
        if (str != null) {

            int len = str.length();

            // The loop walks from the last character backwards with a weight that starts at 1 and
            // is multiplied by 31 each step ((k << 5) - k). This equals String.hashCode, overflow
            // included: for "ab", 98*1 + 97*31 = 3105. A null string gives 0.
            for (int k = 1; len > 0; len--) {
                h += str.charAt(len - 1) * k;
                k = (k << 5) - k;
            }
        }
        return h;
    }


    /**
     * <p>
     * 根据包名获取获取应用的签名
     *
     * @param packageName 包名
     * @return 应用签名
     */
    public static String getInstalledPackageSignature(String packageName) {
        Context context = getContext();
        if (null == context) {
            return null;
        }
        String sign = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_SIGNATURES);
            // sourceDir is the path of the installed base APK, whose signature files
            // getJarSignature reads; any lookup or read failure is logged and yields null.
            String apkPath = appInfo.sourceDir;
            sign = getJarSignature(apkPath);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("getInstalledPackageSignature", "" + e);
        } catch (Exception e) {
            LogUtil.e("getInstalledPackageSignature", "" + e);
        }
        return sign;
    }


    /**
     * <p>
     * 获取archiveFilePath这个APK包中的Resources，可以通过这个Resources来获取APK中的资源文件<br/>
     * 例如：<br/>
     * AssetManager asset = resources.getAssets();<br/>
     * XmlResourceParser parser = asset.openXmlResourceParser("AndroidManifest.xml");<br/>
     *
     * @param archiveFilePath 下载到本地的APK包的绝对路径
     * @return Resources
     * @throws Exception 异常
     */
    public static Resources getAPKResources(String archiveFilePath)
            throws Exception {
        Context context = getContext();
        if (null == context) {
            return null;
        }

        // AssetManager's no-argument constructor and addAssetPath are reached by reflection, and
        // the given path is added so the new AssetManager reads resources from that APK file.
        Class<?> assetMagCls = Class.forName("android.content.res.AssetManager");
        Constructor<?> assetMagCt = assetMagCls.getConstructor((Class[]) null);
        Object assetMag = assetMagCt.newInstance((Object[]) null);
        Class[] typeArgs = new Class[1];
        typeArgs[0] = String.class;
        Method assetMagAddAssetPathMtd = assetMagCls.getDeclaredMethod(
                "addAssetPath", typeArgs);
        Object[] valueArgs = new Object[1];

        valueArgs[0] = archiveFilePath;
        assetMagAddAssetPathMtd.invoke(assetMag, valueArgs);
        Class<Resources> c = Resources.class;
        Resources res = context.getResources();
        typeArgs = new Class[3];
        typeArgs[0] = assetMag.getClass();
        typeArgs[1] = res.getDisplayMetrics().getClass();
        typeArgs[2] = res.getConfiguration().getClass();
        // The Resources(AssetManager, DisplayMetrics, Configuration) constructor is looked up with
        // the current app's metrics and configuration, so the APK's resources resolve for this
        // device's screen and locale. Reflection failures propagate to the caller.
        Constructor<Resources> resCt = c.getConstructor(typeArgs);
        valueArgs = new Object[3];
        valueArgs[0] = assetMag;
        valueArgs[1] = res.getDisplayMetrics();
        valueArgs[2] = res.getConfiguration();
        return resCt.newInstance(valueArgs);
    }

    public static void installApp(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK is required because the installer is started from the application
        // context rather than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
        BaseApplication.getInstance().startActivity(intent);
    }

    public static void startApp(String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and in that case nothing is started.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            getContext().startActivity(intent);
        }
    }
    
  
}
