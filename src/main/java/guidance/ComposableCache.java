/*
 * Builds three X0.a_2 objects once in the static initializer: cameraLambda wraps
 * SelfieScreenLambda.instance, guidanceLambda wraps the mode 0 CameraGuidanceContent, and
 * introLambda wraps the mode 1 content, which itself calls AppScaffold with guidanceLambda.
 */
package guidance;

public abstract class ComposableCache {
    public final static X0.a_2 cameraLambda;
    public final static X0.a_2 guidanceLambda;
    public final static X0.a_2 introLambda;

    static {
        SelfieScreenLambda selfieScreen = SelfieScreenLambda.instance;
        cameraLambda = new X0.a_2(false, -1474857994, selfieScreen);
        CameraGuidanceContent cameraGuidance = CameraGuidanceContent.cameraContent;
        guidanceLambda = new X0.a_2(false, -1443379793, cameraGuidance);
        CameraGuidanceContent introGuidance = CameraGuidanceContent.guidanceContent;
        introLambda = new X0.a_2(false, 1597912648, introGuidance);
    }
}
