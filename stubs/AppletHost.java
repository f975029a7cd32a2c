// Stand-in for the browser's applet host: no applet viewer runs on JDK 17, so this
// makes a window, sizes the applet as <applet width=600 height=400> would, calls
// init() and start(), then shows it. Run after the build:
//   java -cp target/classes stubs/AppletHost.java
import java.awt.Event;
import java.awt.Frame;
import java.awt.Insets;

public class AppletHost extends Frame {

public boolean handleEvent(Event evt) {
	if(evt.id == Event.WINDOW_DESTROY) {
		System.exit(0);
	}
	return super.handleEvent(evt);
}

public static void main(String args[]) {
	AppletHost f = new AppletHost();
	anfypaint a = new anfypaint();
	f.add(a);
	f.addNotify();
	Insets in = f.insets();
	f.resize(600+in.left+in.right, 400+in.top+in.bottom);
	f.validate();
	a.init();
	a.start();
	f.show();
}

}
