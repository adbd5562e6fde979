package start;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertTrue;

/**
 * The start command (README, "Start"): starts the stand-in backend and the app under Robolectric
 * from its launcher activity through the real Application, follows it to the first screen that
 * waits for the user, prints that screen's texts and writes a PNG of it (native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
    }

    @After
    public void stopBackend() {
        StartScreens.stopBackend(backend);
    }

    @Test
    public void start() throws Exception {
        Activity welcome = StartScreens.launch().get();
        print("welcome", welcome);
        // Not signed in: the welcome screen opens the log-in screen.
        Activity login = StartScreens.open(StartScreens.next(welcome)).get();
        List<String> texts = print("login", login);
        assertTrue(texts.toString(), texts.size() > 2);
    }

    private List<String> print(String name, Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        List<String> texts = StartScreens.texts(root);
        File png = StartScreens.png(root, new File("target/start/" + name + ".png"));
        System.out.println("== " + screen.getClass().getName() + " (backend " + backend.url() + ")");
        for (String text : texts) System.out.println("   " + text);
        System.out.println("   PNG: " + png.getAbsolutePath());
        return texts;
    }
}
