/*
 * Fakes a two-stage progress display on MyDetail_installer: a download bar climbs to 100, then
 * after a pause an install bar does the same, each step after a short random sleep. This thread
 * increments the activity's counters and posts every view change through the activity's handler,
 * so views are only touched on that handler's thread. Each stage ends by posting a "100% OK" text
 * and resetting its counter, and the second also reveals the finish button. run sleeps throughout,
 * so calling it on the main thread would freeze the screen.
 */
package app.ads.listeners;

import android.os.SystemClock;
import android.view.View;

import com.telnorix.addonponymod.MyAllActs.MyDetail_installer;
import com.telnorix.addonponymod.R;

import java.util.Random;

public class InstallerProgressTask implements Runnable {
    public final MyDetail_installer installer;

    public InstallerProgressTask(MyDetail_installer installer) {
        this.installer = installer;
    }

    @Override
    public void run() {
        // Delay for 707 milliseconds
        SystemClock.sleep(707);

        // Downloading progress for 100%
        while (installer.progressStep < 100) {
            SystemClock.sleep(7);
            // Each download step waits 8 to 372 ms in all (7 plus 1..365), about 190 ms on
            // average, so this stage takes roughly 19 s.
            SystemClock.sleep(1 + new Random().nextInt(365));
            installer.progressStep++;

            installer.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Update UI
                    installer.firstProgress.setProgress(installer.progressStep);
                    // The posted runnable reads progressStep when it runs, not when posted, so the
                    // bar can already show a later step.
                    installer.firstProgressText.setText(installer.progressStep + installer.getString(R.string.downloadedinfo) + " in Progress");
                }
            });
        }

        // Show completed downloading
        installer.handler.post(new Runnable() {
            @Override
            public void run() {
                installer.firstProgressText.setText("100% OK");
                // The reset is queued behind all step updates, so it cannot be overwritten by
                // them, and a later run starts from zero.
                installer.progressStep = 0;
            }
        });

        // Delay for 1688 milliseconds
        SystemClock.sleep(1688);

        // Show second progress
        installer.handler.post(new Runnable() {
            @Override
            public void run() {
                // The second bar and its text appear only after the download stage and the pause.
                installer.secondProgress.setVisibility(View.VISIBLE);
                installer.secondProgressText.setVisibility(View.VISIBLE);
            }
        });

        // Installing progress for 100%
        while (installer.progressCount < 100) {
            SystemClock.sleep(4);
            // Install steps wait 5 to 188 ms (4 plus 1..184), about 97 ms on average, so this
            // stage takes roughly 10 s.
            SystemClock.sleep(1 + new Random().nextInt(184));
            installer.progressCount++;

            installer.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Update UI
                    installer.secondProgress.setProgress(installer.progressCount);
                    installer.secondProgressText.setText(installer.progressCount + installer.getString(R.string.checking) + " in Progress");
                }
            });
        }

        // Show completed installing and the finish button
        installer.handler.post(new Runnable() {
            @Override
            public void run() {
                installer.finishButton.setVisibility(View.VISIBLE);
                installer.secondProgressText.setText("100% OK");
                // Resetting the counter lets the install stage count from zero again if the task
                // is rerun.
                installer.progressCount = 0;
            }
        });
    }
}
