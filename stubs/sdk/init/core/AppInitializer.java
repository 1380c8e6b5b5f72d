// Plain stand-in for the app's outside init module (sdk.init.core.AppInitializer), whose body no registry or
// tree has: it keeps the Application and does nothing more.
package sdk.init.core;

import android.app.Application;

public class AppInitializer {
    private static final AppInitializer instance = new AppInitializer();
    private Application application;

    public static AppInitializer getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
