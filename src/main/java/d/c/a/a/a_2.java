package d.c.a.a;

/**
 * Toolbar helper of the tag editor; the editor only creates it and calls nothing on it.
 */
public class a_2 {
}
