// Stand-in for ShareSDK (cn.sharesdk.tencent.qq.QQ), a sign-in SDK no registry serves: the platform's name.
package cn.sharesdk.tencent.qq;

/**
 * Unlike ShareSDK's class, this is no Platform; only NAME is kept.
 */
public class QQ {
    public static final String NAME = "QQ";
}
