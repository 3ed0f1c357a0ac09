// build/sources.groovy: the source set of the build. gmavenplus runs it at `initialize`, after
// build/android.groovy. Every file under src/main/java that held-out.txt doesn't name is hard-linked
// into target/app-src; the Kotlin and Java compilers read that tree, stubs/ and the generated R classes.
// held-out.txt: one path a line (relative to the repo), then the reason; '#' starts a comment line.
import java.nio.file.*

File base = project.basedir
File src = new File(base, 'src/main/java'), out = new File(project.build.directory, 'app-src')
def held = [] as Set
new File(base, 'held-out.txt').eachLine('UTF-8') { l ->
    l = l.trim()
    if (l && !l.startsWith('#')) held << l.split(/\s+/, 2)[0]
}
out.deleteDir(); out.mkdirs()
int built = 0, kept = 0
src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = base.toPath().relativize(f.toPath()).toString()
    if (rel in held) { kept++; return }
    Path to = out.toPath().resolve(src.toPath().relativize(f.toPath()))
    Files.createDirectories(to.parent)
    try { Files.createLink(to, f.toPath()) } catch (IOException e) { Files.copy(f.toPath(), to) }
    built++
}
project.compileSourceRoots.clear()
[out, new File(base, 'stubs'), new File(project.build.directory, 'generated-sources/android')].each { project.addCompileSourceRoot(it.path) }
log.info("sources: $built files of src/main/java built, $kept held out")
