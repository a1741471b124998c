// Stand-in for the binder interface that GMS's BaseProxy and BaseStub share, under the name R8 gave it.
package binder;

public interface BinderInterface {
}
