package d.c.a.a;

/**
 * Label helper of the tag editor; the editor only creates it and calls nothing on it.
 */
public class c_2 {
}
