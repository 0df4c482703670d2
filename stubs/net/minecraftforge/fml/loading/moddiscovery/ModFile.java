package net.minecraftforge.fml.loading.moddiscovery;

import net.minecraftforge.forgespi.language.ModFileScanData;

/** Stand-in of Forge's ModFile, not Forge's code: a mod file and the scan of its classes. */
public class ModFile {
	private final ModFileScanData scanResult;
	public ModFile(ModFileScanData scanResult) {
		this.scanResult = scanResult;
	}

	public ModFileScanData getScanResult() {
		return scanResult;
	}
}
