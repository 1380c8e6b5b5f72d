// Stand-in for ShareSDK (cn.sharesdk.wechat.friends.Wechat), a sign-in SDK no registry serves: the platform's name.
package cn.sharesdk.wechat.friends;

/**
 * Unlike ShareSDK's class, this is no Platform; only NAME is kept.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
