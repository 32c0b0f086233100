// Stand-in for the UTS runtime's IUniActivityCallback: marks an Activity lifecycle callback
// registered through UTSAndroid.onActivityCallback.
package io.dcloud.uts

interface IUniActivityCallback
