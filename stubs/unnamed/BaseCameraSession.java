// Stand-in for CameraX's CameraController: the bound use case, the pending request and the analysis pipeline.
package unnamed;

public class BaseCameraSession extends FlashController {
    public UseCaseHandle activeUseCase;
    public Object pendingRequest;
    public final AnalysisPipeline analysisPipeline = new AnalysisPipeline();

    public void detach(UseCaseHandle useCase, Object reason) {
        activeUseCase = null;
    }
}
