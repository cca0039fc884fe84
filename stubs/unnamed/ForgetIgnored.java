// Stand-in for Compose runtime's ReusableRememberObserver: a remembered value kept when its slot goes.
package unnamed;

public interface ForgetIgnored {
}
