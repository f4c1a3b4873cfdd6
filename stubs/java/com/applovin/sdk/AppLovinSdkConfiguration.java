// Stand-in for the AppLovin SDK's configuration, handed to the initialisation listener; it holds
// nothing, since the app reads nothing from it.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
