package com.calderio.mother.manager.splash;

/**
 * Welcome screen: the navigator opens one of the two home screens; the presenter offers the
 * choice between them.
 */
public interface WelcomeContract {

    interface Navigator {
        void openAppLauncher();

        void openTelnevikLauncher();

        void finishWelcome();
    }

    abstract class WelcomePresenter {
        private final Navigator navigator;

        public WelcomePresenter(Navigator navigator) {
            this.navigator = navigator;
        }

        protected Navigator getNavigator() {
            return navigator;
        }

        /**
         * Lets the user pick the home screen to open.
         */
        public abstract void showLauncherChooser();
    }
}
