// Stand-in for ShareSDK (cn.sharesdk.line.Line), a sign-in SDK no registry serves: the platform's name.
package cn.sharesdk.line;

/**
 * Unlike ShareSDK's class, this is no Platform; only NAME is kept.
 */
public class Line {
    public static final String NAME = "Line";
}
