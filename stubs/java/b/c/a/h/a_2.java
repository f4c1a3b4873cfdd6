// Stand-in for the image slider library's slide click interface (its obfuscated name is kept).
package b.c.a.h;

public interface a_2 {
    void a(int position);
}
