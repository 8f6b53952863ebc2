package talravo.smsPack;

//横屏开屏，方向由AndroidManifest设定
public class LandSplashActivity extends SplashActivity
{
}
