// Stand-in for the Play services tasks' completion listener (shrunk name c.c.b.a.i.c_2).
package c.c.b.a.i;

public interface c_2<T> {
    void a(h<T> task);
}
