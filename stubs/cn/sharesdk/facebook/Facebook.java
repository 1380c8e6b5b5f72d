// Stand-in for ShareSDK (cn.sharesdk.facebook.Facebook), a sign-in SDK no registry serves: the platform's name.
package cn.sharesdk.facebook;

/**
 * Unlike ShareSDK's class, this is no Platform; only NAME is kept.
 */
public class Facebook {
    public static final String NAME = "Facebook";
}
